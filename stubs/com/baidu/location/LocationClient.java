// Stand-in for the Baidu location client: the code only holds a field of this type; it locates nothing.
package com.baidu.location;

public class LocationClient {
}
