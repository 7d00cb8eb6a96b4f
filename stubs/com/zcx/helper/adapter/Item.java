package com.zcx.helper.adapter;

import java.io.Serializable;

/**
 * Replaces com.zcx.helper.adapter.Item of the zcx helper library, which no registry serves.
 * Written from the app's callers: the base type of list rows, with no members of its own.
 */
public class Item implements Serializable {
}
