package app.markers;

/**
 * 叶子接口定义（空接口）
 */
public interface MarkerLeafA extends MarkerExtended {
}
