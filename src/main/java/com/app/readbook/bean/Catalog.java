/*
 * An empty bean class that declares no fields or methods.
 */
package com.app.readbook.bean;

public class Catalog {
}
