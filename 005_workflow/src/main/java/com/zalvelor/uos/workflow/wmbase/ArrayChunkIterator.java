/*
 * Walks an in-memory array as one chunk of a possibly larger, paged result. The cursor _index only
 * moves forward through next(), while first() and last() reposition it. _indexOfChunk and
 * _totalSize place the array within the full result, so hasMoreChunk() can tell whether further
 * chunks exist. Subclasses add typed tsNext methods on top of next().
 */
package com.zalvelor.uos.workflow.wmbase;

import com.zalvelor.uos.model.DataListChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMDataChunk;
import com.zalvelor.uos.workflow.wfmc.wapi.WMMetaData;

import java.io.Serializable;
import java.util.NoSuchElementException;

public class ArrayChunkIterator implements WMDataChunk, Serializable {

  protected int _index = 0;

  /**
   * Size of the whole result, not of this array; it equals the array length unless built from a
   * DataListChunk.
   */
  protected int _totalSize;

  /**
   * Offset of this chunk's first element within the whole result.
   */
  protected int _indexOfChunk;

  protected Object[] _array;

  protected WMMetaData _metaData;

  static final long serialVersionUID = -1056180903185747646L;

  public ArrayChunkIterator(Object[] array) {
    _array = array;
    _totalSize = array.length;
    _indexOfChunk = 0;
  }

  public ArrayChunkIterator(Object[] array, WMMetaData metaData) {
    _array = array;
    _totalSize = array.length;
    _indexOfChunk = 0;
    _metaData = metaData;
  }

  public ArrayChunkIterator(DataListChunk chunk) {
    _array = chunk.getDataList().toArray();
    _totalSize = chunk.getTotalSize();
    _indexOfChunk = chunk.getStartIndex();
    _metaData = (WMMetaData) chunk.getMetaData();
  }

  public boolean first() {
    _index = 0;
    if (_array != null && _array.length > 0) {
      return true;
    } else {
      return false;
    }
  }

  public boolean last() {
    if (_array != null && _array.length > 0) {
      // Places the cursor on the final element, so the next call to next() returns it.
      _index = _array.length - 1;
      return true;
    } else {
      return false;
    }
  }

  public boolean hasNext() {
    return _array != null && _index < _array.length;
  }

  public Object next() {
    if (_array != null && _index != _array.length) {
      return _array[_index++];
    }
    throw new NoSuchElementException();
  }

  public void remove() {
    throw new UnsupportedOperationException();
  }

  public int getCount() {
    if (_array != null) {
      return _array.length;
    } else {
      return 0;
    }
  }

  public int getTotalSize() {
    return _totalSize;
  }

  public boolean hasMoreChunk() {
    int count = 0;
    if (_array != null) {
      count = _array.length;
    }
    // Example: a chunk starting at 20 with 10 elements and a total of 35 gives 30 < 35, so more
    // chunks remain. Array-built iterators start at 0 with the total equal to the length, so for
    // them this is false.
    return _indexOfChunk + count < _totalSize;
  }

  public int getIndexOfChunk() {
    return _indexOfChunk;
  }

  public WMMetaData getMetaData() {
    return _metaData;
  }
}
