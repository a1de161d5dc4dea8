/*
 * Declares an empty generic class with no fields or methods.
 */
package com.vellavel;

public class RegistryObject<T> {
}
