/*
 * Adapts a RandomAccessFile to SegmentInputStream: both reads pass straight to the file, e stores
 * the current file pointer in dataStart and s seeks back to it. A caller must call e once, after
 * reading the header, before any s.
 */
package com.google.android.gms.internal.ads;

import cos.mos.cynelix.recorder.SegmentInputStream;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * The recorder's reader of an installed pack's sample file (SourceOpener): e (markDataStart)
 * keeps the file position after the header, s (rewindToData) seeks back to it.
 */
public final class H_2 implements SegmentInputStream {
    public final RandomAccessFile file;
    /**
     * Zero until e runs, so an s before any e seeks to the start of the file.
     */
    public long dataStart;

    public H_2(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return file.read(buffer);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return file.read(buffer, offset, length);
    }

    @Override
    public void e() throws IOException {
        dataStart = file.getFilePointer();
    }

    @Override
    public void s() throws IOException {
        file.seek(dataStart);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
