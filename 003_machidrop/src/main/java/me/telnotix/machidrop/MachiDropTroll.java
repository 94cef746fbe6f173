/*
 * Declares an empty class with no fields or methods.
 */
package me.telnotix.machidrop;

public class MachiDropTroll {

}
