package b4a.example;

/** Stand-in for B4A's DateUtils library module (written for this project): only a field type here. */
public class dateutils {
}
