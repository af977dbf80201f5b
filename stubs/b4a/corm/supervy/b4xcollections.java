// Stands in for the B4XCollections code module: the project only declares a field of this type and calls none of it.
package corm.supervy;

public class b4xcollections {
}
