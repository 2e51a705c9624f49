package anywheresoftware.b4a.objects;

/** Stand-in for B4A's ActivityWrapper (written for this project): the activity's content panel. */
public class ActivityWrapper extends PanelWrapper {
}
