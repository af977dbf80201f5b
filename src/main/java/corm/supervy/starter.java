package corm.supervy;

/**
 * The program's starter module. The modules only hold a reference to it; this program keeps no process
 * globals or services in it.
 */
public class starter {
}
