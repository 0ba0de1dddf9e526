/*
 * Stores string values encrypted with CryptoUtils.getKey() and decrypts them on read, through two
 * backends. The first pair of methods keeps one key per call in SecureStorage, scoped by context
 * and name. The second pair keeps every key of a name inside one JSON object in JsonStore. The
 * JSON pair locks on the class, so a JSON read never runs between another thread's read and write
 * in writeJsonValue. Every failure is swallowed: reads return null, and writes silently do
 * nothing.
 */
package com.alipay.apmobilesecuritysdk.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import unnamed.CryptoUtils;
import unnamed.JsonStore;
import unnamed.SecureStorage;
import unnamed.StorageUtils;
import unnamed.StringUtils;

/**
 * KeyValue存储. 描述:属性值加密后存储.<br>
 */
public class KeyValueStore {

    /**
     * 读取含加密的json的属性
     * 
     * @param context 上下文
     * @param name 文件名
     * @param key 属性名
     */
    public static String readSecureValue(Context context, String name, String key) {
        String ret = null;
        // A null context or an empty name or key returns null without touching storage.
        if (null != context && !StringUtils.isEmpty(name) && !StringUtils.isEmpty(key)) {
            try {
                // 获取内容
                String jsonStr = SecureStorage.read(context, name, key, "");

                // 解密
                if (!StringUtils.isEmpty(jsonStr)) {
                    // If read or decrypt throws, ret is never assigned and null comes back. The
                    // empty-string default from SecureStorage also ends as null.
                    ret = CryptoUtils.decrypt(CryptoUtils.getKey(), jsonStr);
                }
            } catch (Throwable t) {
            }
        }

        return ret;
    }

    /**
     * 读取普通的json的属性
     * 
     * @param name 文件名
     * @param key 属性名
     */
    public static String readJsonValue(String name, String key) {
        String ret = null;
        // This is the same lock that writeJsonValue holds across its read, modify and write.
        synchronized (KeyValueStore.class) {
            if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(key)) {
                try {
                    // 获取内容
                    String value = JsonStore.readStore(name);

                    // 读取json
                    if (!StringUtils.isEmpty(value)) {
                        JSONObject json = new JSONObject(value);
                        // getString throws when the key is absent, so a missing key reaches the
                        // catch below.
                        String tmp = json.getString(key);
                        if (!StringUtils.isEmpty(tmp)) {
                            ret = CryptoUtils.decrypt(CryptoUtils.getKey(), tmp);
                        }
                    }
                } catch (Throwable t) {
                    // Malformed JSON, a missing key and a failed decryption all give the same null
                    // result.
                    ret = null;
                }
            }
        }
        return ret;
    }

    /**
     * 加密写入json中的属性
     * 
     * @param context 上下文
     * @param name 文件名
     * @param key 属性名
     * @param value 内容
     */
    public static void writeSecureValue(Context context, String name, String key, String value) {

        // Callers cannot tell a skipped or failed write from a successful one, because no result
        // or exception comes back.
        if (!StringUtils.isEmpty(name) && !StringUtils.isEmpty(key) && null != context) {

            try {

                // 加密
                String encrypt = CryptoUtils.encrypt(CryptoUtils.getKey(), value);

                // 写入
                Map<String, String> map = new HashMap<String, String>();
                // Only this one key is handed to writeAll. Whether other keys under name survive
                // depends on SecureStorage.
                map.put(key, encrypt);
                SecureStorage.writeAll(context, name, map);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * 组装加密后的json属性，清除同名系统属性并删除SD卡上的文件
     * 
     * @param name 文件名
     * @param key 属性名
     * @param value 内容
     */
    public static void writeJsonValue(String name, String key, String value) {
		synchronized(KeyValueStore.class)
		{
        	if(!StringUtils.isEmpty(name) && !StringUtils.isEmpty(key))
			{
				try {
                    // 读取json
	                String jsonStr = JsonStore.readStore(name);
					// 组装JSONObject
	                JSONObject json = new JSONObject();
					// If the stored text is not valid JSON, a fresh object replaces it. Every
					// other key under this name is then lost on write.
					if(StringUtils.isNotEmpty(jsonStr)) {
	                    // 转型
	                    try {
	                        json = new JSONObject(jsonStr);
	                    } catch (Exception e) {
	                        json = new JSONObject();
	                    }
					}

					// 加密
                    json.put(key, CryptoUtils.encrypt(CryptoUtils.getKey(), value));
					
					// The serialized JSON goes to the private store; the old copies below are cleared.
					JsonStore.writeStore(name, json.toString());
					try
					{
						// This removes a JVM system property that shares the store's name. Any
						// failure is ignored.
						System.clearProperty(name);
					}catch(Throwable t){}
					
					// 删除SD卡上的文件
					if(StorageUtils.isSdCardMounted()){
						// The path is relative to the external storage root. For example, name
						// "cfg" gives <external>/.SystemConfig/cfg.
						String tempFileSuffixPath = ".SystemConfig"+File.separator+name;
						File fd = null;
						try
						{
							if(StorageUtils.isSdCardMounted())
							{
								fd = new File(Environment.getExternalStorageDirectory(), tempFileSuffixPath);
								// Only a regular file is deleted. A directory at that path is left
								// alone.
								if(fd.exists() && fd.isFile())
								{
									fd.delete();
								}
							}
						} catch (Exception e) {
						}
					}

				} catch (Throwable t)
				{
				}
			}
		}
    }
}
