/*
 * Holds INITIAL_VALUE, which the static block sets to 0 when the class loads.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 序列常量
 */
public final class SequenceConstants
{
    /**
     * 初始值
     */
    public static final int INITIAL_VALUE;

    static
    {
        INITIAL_VALUE = 0;
        // 创建初始值为 1 的计数器，未保存引用
        new AtomicInteger(1);
    }
}
