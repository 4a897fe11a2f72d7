package loading;

/**
 * ZLoading's loading styles (Z_TYPE of com.zyao89:zloading, which no registry here serves), in
 * the order of the z_type attribute. The stand-in view draws one spinner for every style.
 */
public enum LoadingType {
    CIRCLE, CIRCLE_CLOCK, STAR_LOADING, LEAF_ROTATE, DOUBLE_CIRCLE, PAC_MAN, ELASTIC_BALL, INFECTION_BALL,
    INTERTWINE, TEXT, SEARCH_PATH, ROTATE_CIRCLE, SINGLE_CIRCLE, SNAKE_CIRCLE, STAIRS_PATH, MUSIC_PATH,
    STAIRS_RECT, CHART_RECT
}
