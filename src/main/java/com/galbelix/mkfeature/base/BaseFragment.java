/*
 * Base for fragments whose view comes from the ViewBinding class given as the generic argument.
 * onCreateView finds that class by reflection, calls its static inflate(LayoutInflater, ViewGroup,
 * boolean), stores the result in binding for subclasses and returns its root. onAttach keeps the
 * host activity so showLoading can pass it to the shared loading dialog. dismissLoading needs no
 * context.
 */
package com.galbelix.mkfeature.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import app.report.AppUtils;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T binding;

    public void showLoading() {
        // activity is only set in onAttach, so call this after the fragment is attached.
        AppUtils.showLoadingDialog(activity);
    }

    public void dismissLoading() {
        AppUtils.dismissLoading();
    }

    private Activity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be hosted in an Activity context.
        activity = (Activity)context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the binding class given as the generic argument through its static inflate method
        Class<T> clazz = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // The subclass must extend BaseFragment directly with a concrete binding type, because
        // only the immediate generic superclass is read for the type argument.
        try {
            Method method = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The receiver is null because inflate is static. attachToParent is false so the
            // fragment manager, not the binding, adds the view to container.
            binding = (T)method.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }
}
