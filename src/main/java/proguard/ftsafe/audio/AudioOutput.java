package proguard.ftsafe.audio;

import drarivia.key.audio.sdk.AudioKeyException;

/**
 * 声音播放接口(输出)
 */
public interface AudioOutput {

    /**
     * 初始化资源
     *
     * @param bufferSize The size of the buffer.
     * @throws AudioKeyException
     */
    void start(int bufferSize) throws AudioKeyException;

    /**
     * 向声音缓冲区中写入数据
     *
     * @param data The data to write.
     * @param len  The length.
     * @throws AudioKeyException
     */
    void write(byte[] data, int len) throws AudioKeyException;

    /**
     * 清除缓冲区内的数据
     *
     * @throws AudioKeyException
     */
    void flush() throws AudioKeyException;

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 释放资源
     */
    void release();
}
