/*
 * Serializable cursor over a block of keys for one named sequence: lastkey is the key last handed
 * out and maxkey is the upper bound of the block. getNext advances within the block, and the
 * bounds are set from outside.
 */
package com.zalvelor.uos.model;

import java.io.Serializable;

public class SequenceDTO  implements Serializable{

	private final String _sequenceName;
	private  long _maxkey =0;
	private  long _lastkey =1;
	private int _keyIncrement=1;

	
	
	public SequenceDTO(String sequenceName,int keyIncrement) {
		super();
		_sequenceName = sequenceName ;
		_keyIncrement=keyIncrement;
	}
	
	 public int getKeyIncrement(){
		 return _keyIncrement;
	 }

	 public long getMaxkey(){
		 return _maxkey;
	 }
	 
	 /**
	  * 设置下次更新位置
	  *@param key
	  */
	 public void setMaxkey(long key){
		 _maxkey=key;
	 }

	 public void setLastkey(long key){
		 _lastkey=key;
	 }
	 
	public long getLastkey() {
		return _lastkey;
	}
	 

	public String getSequenceName() {
		return _sequenceName;
	}
	 

	/**
	 * Becomes false once lastkey reaches maxkey, which means the block is used up until setMaxkey
	 * raises the bound.
	 */
	public boolean hasNext(){
		 return _lastkey<_maxkey;
	 }

	 
	 /**
	  * Never goes past maxkey. With the defaults, lastkey 1 and maxkey 0, the increment gives 2,
	  * which is clamped to 0, so main prints 0.
	  */
	 public long getNext(){
		 _lastkey++;
		 if(_lastkey>_maxkey)
			 _lastkey=_maxkey;
		 return _lastkey;
	 }
	 
	 /**
	  * Builds a new, independent object with the same name, increment and both key positions.
	  */
	 public Object clone(){
		 SequenceDTO dto=new SequenceDTO(_sequenceName,_keyIncrement);
		 dto.setLastkey(getLastkey());
		 dto.setMaxkey(getMaxkey());
		 return  dto;
	 }
	
	 //测试单元
	 public static void main(String[] args) {
		SequenceDTO sn=new SequenceDTO("aaa",5);
		System.out.println(sn.getNext());
		
	}
}
