package com.lc.qdmky.deleadapter;

/**
 * The endorsement section of the "mine" page. MyFragment only declares a field of this type and
 * never adds the section.
 */
public class MyEndorsementAdapter {
}
