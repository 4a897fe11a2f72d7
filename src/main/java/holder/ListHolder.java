package holder;

import java.util.ArrayList;

/**
 * The process-wide list that com.qualeren.base.AppInitializer creates at start-up.
 */
public final class ListHolder {
    public static ArrayList<Object> list;
}
