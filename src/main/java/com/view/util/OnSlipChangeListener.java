package com.view.util;

/**
 * SlipButton的开关变化监听
 */
public interface OnSlipChangeListener {
}
