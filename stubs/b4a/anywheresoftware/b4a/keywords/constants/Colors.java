// Stand-in for the B4A runtime's Colors constants (only the ones the project uses).
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Black = 0xFF000000;
    public static final int Red = 0xFFFF0000;
    public static final int White = 0xFFFFFFFF;
}
