// Stands in for the B4A runtime's LayoutValues (only the type of the designer scripts' newSize parameter).
package anywheresoftware.b4a.keywords;

/**
 * This class is empty here, unlike B4A's, which has Width, Height and Scale.
 */
public class LayoutValues {
}
