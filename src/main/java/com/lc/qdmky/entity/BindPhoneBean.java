/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.lc.qdmky.entity;

public class BindPhoneBean {
}
