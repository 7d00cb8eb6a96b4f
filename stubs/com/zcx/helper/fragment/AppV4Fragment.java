package com.zcx.helper.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Replaces com.zcx.helper.fragment.AppV4Fragment of the zcx helper library, which no registry
 * serves. Written from the app's callers (GoodsInfoWebFragment, MyFragment,
 * HomeFragmentSingleCommon): a support Fragment that inflates layoutId() and binds its ButterKnife
 * fields and clicks to that view, so they are ready from onActivityCreated on. They are unbound in
 * onDestroyView.
 */
public abstract class AppV4Fragment extends Fragment {

    private Unbinder unbinder;

    protected abstract int layoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
