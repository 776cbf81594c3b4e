/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.id.salesoperations;

public class DataBindingTriggerClass {
}
