// Stands in for the XUI Views utilities code module: the project only declares a field of this type and calls none of it.
package corm.supervy;

/**
 * Empty here, unlike XUIViewsUtils, which has helper subs.
 */
public class xuiviewsutils {
}
