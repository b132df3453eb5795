/*
 * Stand-in for com.welvitor.gidServer.inf.SequenceGenerator, the interface of an outside GID (global
 * id) server that is not on Maven Central. Only the member its caller uses (003
 * gid.service.SequenceServiceGid, which takes the result as the first of a block of values).
 */
package com.welvitor.gidServer.inf;

public interface SequenceGenerator {

    /**
     * The first value of the next block of the sequence seqName, for the calling system sysCode.
     */
    Long getSequence(String seqName, String sysCode);
}
