// Stands in for the B4XPages page manager module: the project only declares a field of this type; main creates the page.
package corm.supervy;

public class b4xpages {
}
