/*
 * Declares an empty class with no fields or methods.
 */
package com.selsavia.www.bean;

public class TwoFansBean {
}
