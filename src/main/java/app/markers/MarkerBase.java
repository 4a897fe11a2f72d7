package app.markers;

/**
 * 基础接口定义（空接口）
 */
public interface MarkerBase {
}
