package com.zcx.helper.view.line;

import java.io.Serializable;

/**
 * Replaces com.zcx.helper.view.line.LineEntity of the zcx helper library, which no registry
 * serves. Written from the app's callers: the base of GoodAttributeEntity.Attribute, no members.
 */
public class LineEntity implements Serializable {
}
