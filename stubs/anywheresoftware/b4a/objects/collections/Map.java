// Stand-in for the B4A runtime's Map collection, written from the app's callers.
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

//wraps a MyMap (keeps insertion order); the MyMap itself is what gets stored.
public class Map {
	private MyMap map;

	//serializable (through LinkedHashMap): the store persists it.
	public static class MyMap extends LinkedHashMap<Object, Object> {
		private static final long serialVersionUID = 1L;
	}

	public void Initialize() {
		map = new MyMap();
	}
	public boolean IsInitialized() {
		return map != null;
	}
	public void Put(Object key, Object value) {
		map.put(key, value);
	}
	public Object Get(Object key) {
		return map.get(key);
	}
	public boolean ContainsKey(Object key) {
		return map.containsKey(key);
	}
	public int getSize() {
		return map.size();
	}
	public MyMap getObject() {
		return map;
	}
	public void setObject(MyMap value) {
		map = value;
	}
}
