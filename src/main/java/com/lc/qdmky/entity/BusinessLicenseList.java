/*
 * A licence answer with a code, a message and data that holds the business licence string and
 * further licences, each a name and path.
 */
package com.lc.qdmky.entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessLicenseList{
    /**
     * code : 1
     * message :
     */

    public int code;
    public String message;
    /**
     * data is null when the answer omits it, while other_licence starts empty.
     */
    public DataBean data;



    public class DataBean {

        public String business_license;
        public List<OtherLicenceBean> other_licence = new ArrayList<>();


        public class OtherLicenceBean {
            /**
             * name : 营业执照
             */

            public String path;
            public String name;
        }
    }
}
