/*
 * Parses one space-separated line into a name and a list of type/path pairs, both serializable.
 */
package com.jalnetra.teachcg.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FileZhongshi implements Serializable {

	private static final long serialVersionUID = 11l;

	
	String name;
	List<TypeAndPath> tp;
	
	// 格式: "name type=path type=path ..."
	public FileZhongshi(String string) 
	{
		super();
		String[] strings = string.split(" ");
		this.name = strings[0];
		tp = new ArrayList<FileZhongshi.TypeAndPath>();
		for(int i=1;i<strings.length;i++)
		{
			// "demo a=x b=y" yields name "demo" and pairs (a,x), (b,y); a token without "=" throws
			// ArrayIndexOutOfBoundsException, and in "a=b=c" everything after the second "=" is
			// dropped.
			String[] strings2 = strings[i].split("=");
			tp.add(new TypeAndPath(strings2[0], strings2[1]));
		}
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public List<TypeAndPath> getList()
	{
		return tp;
	}

	public static class TypeAndPath implements Serializable
	{
		public String type;
		public String path;
		public TypeAndPath(String _type,String _path)
		{
			type = _type;
			path = _path;
		}
	}
}
