/*
 * Holds one lesson's name, rating, page count and the page last read. It keeps that page in the
 * private "process" SharedPreferences under the key father_self, so layer 2, folder 1 gives "2_1".
 * setFather and setSelf must be called before getProcess(Context) or saveProcess; otherwise both
 * stay 0 and every such lesson shares the key "0_0".
 */
package com.jalnetra.teachcg.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

/**
 * 一节课: 名称、读到的页、评分和总页数. 读到的页按层(father)和文件夹(self)存在 SharedPreferences 中.
 */
public class FileData implements Serializable {

	private static final long serialVersionUID = 1l;

	String name;
	int process;
	int score;
	int total;
	String filePath;
	int father;
	int self;

	public FileData(String name, int process, int score, int total) {
		this.name = name;
		this.process = process;
		this.score = score;
		this.total = total;
	}

	public String getName() {
		return name;
	}

	public int getProcess() {
		return process;
	}

	public void setProcess(int process) {
		this.process = process;
	}

	public int getScore() {
		return score;
	}

	public int getTotal() {
		return total;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setFather(int father) {
		this.father = father;
	}

	public void setSelf(int self) {
		this.self = self;
	}

	// 读出保存的页, 没有保存过就保持原值
	public int getProcess(Context context) {
		// Overwrites the in-memory process with the stored value, so a page that was set but not
		// saved is lost once this is read.
		process = prefs(context).getInt(father + "_" + self, process);
		return process;
	}

	// 保存当前读到的页
	public void saveProcess(Context context) {
		// commit() writes synchronously before it returns, so a new instance with the same pair
		// reads this value straight away.
		prefs(context).edit().putInt(father + "_" + self, process).commit();
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("process", Context.MODE_PRIVATE);
	}
}
