package app.markers;

/**
 * 扩展接口定义（空接口）
 */
public interface MarkerExtended extends MarkerBase {
}
