/*
 * An empty class with no fields, constructors or methods.
 */
package com.lc.qdmky.entity;

public class GroupEvent {
}
