package com.view.util;

/**
 * SwitchButton的开关变化监听
 */
public interface OnSwitchChangeListener {
}
