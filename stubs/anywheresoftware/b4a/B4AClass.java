package anywheresoftware.b4a;

/** Stand-in for B4A's B4AClass (written for this project): a class module with its own BA. */
public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
