// Stand-in for the B4A runtime's DialogResponse constants (values of the dialog buttons).
package anywheresoftware.b4a.keywords.constants;

/**
 * NEGATIVE (-2) is not defined here, unlike B4A, which defines it.
 */
public class DialogResponse {
    public static final int POSITIVE = -1;
    public static final int CANCEL = -3;
}
