/*
 * Declares an empty class with no fields or methods.
 */
package com.selsavia.www.statice;

public class Constant {
}
