package com.prisalix.islamictones;

/**
 * One cell of the Wallpaper grid. imgUrl names its image as "drawable://" followed by the drawable id.
 */
public class Person {
    String name;
    String birthday;
    String sex;
    String imgUrl;

    public Person(String name, String birthday, String sex, String imgUrl) {
        this.name = name;
        this.birthday = birthday;
        this.sex = sex;
        this.imgUrl = imgUrl;
    }
}
