/*
 * Generic pool that hands out released objects before it builds new ones through the subclass's
 * create().
 */
package app.config;

import java.util.HashSet;
import java.util.Set;

abstract public class ObjectPool <T>{
    private Set<T> items ;
    public ObjectPool(){
        initItems(); // 初始化池中的对象
    }
    private void initItems(){
        items  = new HashSet<>(); // 初始化池中的对象
    }
    /**
     * Items sit in a HashSet, so releasing an equal item twice keeps one copy.
     */
    public void release(T item){
        items.add(item); // 将对象返回到池中
    }
    public T acquire(){
        if (items.isEmpty()) {
            return create(); // 如果池子空了，创建新的对象
        } else {
            T item = items.iterator().next(); // 从池子中取出一个对象
            items.remove(item); // 从池中移除
            return item;
        }
    }
    public abstract T create();
    public void  clear(){
        items.clear(); // 清空池中的所有对象
    }
}
