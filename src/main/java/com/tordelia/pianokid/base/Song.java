package com.tordelia.pianokid.base;

import java.util.ArrayList;

public class Song {
	public String name;
	public ArrayList<Integer> note;
	public Song(String _name){
		name=_name;
		note=new ArrayList<Integer>();
	}
	
	// Reads every second character as a note digit ('1' maps to 0)
	public void setNote(String _note){
		for(int i=0;i<_note.length();i=i+2){
			// '3' gives 2; non-digits give unrelated values.
			note.add(_note.charAt(i)-'1');
		}
	}
}
