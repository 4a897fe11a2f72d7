/*
 * Scans the compiled class folders of three packages for every *Binding class, inflates each
 * through its static inflate method, and checks its root and each public instance field. A null
 * field means a bound view is missing from its layout. It then inflates every XML file under the
 * layout resource folder by name. Both passes use a context themed with the app theme.
 */
package com.torvoro.asd.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewbinding.ViewBinding;

import com.torvoro.asd.R;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inflates every binding class that is built, so each finds all of its views in its layout, and every layout (the bare-number inflates). */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Packages whose compiled binding classes are scanned under target/classes; a package with no
     * folder is skipped.
     */
    private static final String[] PACKAGES = {
        "com.torvoro.asd.databinding", "com.galbelix.mkfeature.databinding", "com.dalvevan.sdk.databinding"
    };

    @Test
    public void everyBuiltBindingAndEveryLayoutInflates() throws Exception {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_DailyStep);
        LayoutInflater inflater = LayoutInflater.from(context);
        int count = 0;
        for (String pkg : PACKAGES) {
            // The path is relative to the working directory, so the test must run from the module
            // root.
            String[] names = new File("target/classes/" + pkg.replace('.', '/')).list();
            if (names == null) continue;
            for (String name : names) {
                if (!name.endsWith("Binding.class")) continue;
                Class<?> type = Class.forName(pkg + "." + name.replace(".class", ""));
                // The three-argument inflate is called with a null parent and no attach.
                ViewBinding binding = (ViewBinding) type
                        .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, null, false);
                assertNotNull(name, binding.getRoot());
                for (Field field : type.getFields()) {
                    // Static fields are skipped, and every instance field must be non-null.
                    if (!Modifier.isStatic(field.getModifiers())) assertNotNull(name + "." + field.getName(), field.get(binding));
                }
                count++;
            }
        }
        // Requires at least 59 bindings, so an empty or partial scan fails instead of passing with
        // nothing checked.
        assertTrue("bindings found: " + count, count >= 59);
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            // Each layout id is looked up by file name, and the FrameLayout parent supplies layout
            // params without attaching the view.
            assertNotNull(name, inflater.inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), new FrameLayout(context), false));
        }
    }
}
