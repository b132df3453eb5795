/*
 * Stand-in: a small in-memory implementation of the outside GID server's SequenceGenerator (not
 * on Maven Central). Each call hands out the first value of the next block of blockSize values of
 * that sequence, counting from 1 per sequence name; nothing is stored.
 */
package com.welvitor.gidServer.inf;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

public class MemorySequenceGenerator implements SequenceGenerator {

    private final long blockSize;

    private final ConcurrentMap<String, AtomicLong> next = new ConcurrentHashMap<String, AtomicLong>();

    public MemorySequenceGenerator(long blockSize) {
        this.blockSize = blockSize;
    }

    public Long getSequence(String seqName, String sysCode) {
        AtomicLong counter = next.computeIfAbsent(seqName, k -> new AtomicLong(1));
        return Long.valueOf(counter.getAndAdd(blockSize));
    }
}
