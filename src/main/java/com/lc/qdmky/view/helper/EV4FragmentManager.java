/*
 * Keeps one lazily created fragment per class in a single container and switches between them in
 * one transaction. addFragment sets the classes and empties the slots, so it must come before
 * show. show creates and adds the chosen fragment on first use, shows it on later calls, and hides
 * every other fragment that exists.
 */
package com.lc.qdmky.view.helper;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

/**
 * Holds the tab fragments of a screen in one container: each is created and added the first time
 * it is shown, and showing one hides the others.
 */
public class EV4FragmentManager {

    private int containerId;
    private FragmentActivity activity;
    private Class[] classes = new Class[0];
    private Fragment[] fragments = new Fragment[0];

    public EV4FragmentManager(int containerId, FragmentActivity activity) {
        this.containerId = containerId;
        this.activity = activity;
    }

    public void addFragment(Class[] classes) {
        this.classes = classes;
        // Replacing the classes drops the references to any fragments made so far.
        this.fragments = new Fragment[classes.length];
    }

    public void show(int position) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // A position outside the range shows nothing and hides every fragment created so far.
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                if (fragments[i] == null) {
                    try {
                        // The class needs a public no-argument constructor; any failure here is
                        // rethrown as an IllegalStateException.
                        fragments[i] = (Fragment) classes[i].newInstance();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    transaction.add(containerId, fragments[i]);
                } else {
                    transaction.show(fragments[i]);
                }
            } else if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // Commits at once, and still runs after the activity's state has been saved.
        transaction.commitNowAllowingStateLoss();
    }
}
