package com.lc.qdmky.eventbus;

/**
 * A sign-up (报名) to an activity happened; the home page reloads.
 */
public class BaoMingEvent {
}
