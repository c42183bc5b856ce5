/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.gmail.yakmandev;

public class Config {
}
