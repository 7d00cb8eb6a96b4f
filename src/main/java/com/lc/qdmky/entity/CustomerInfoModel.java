/*
 * Adds a result holding one phone string to the code and message of BaseModle.
 */
package com.lc.qdmky.entity;

public class CustomerInfoModel extends BaseModle {
    /**
     * result : {"phone":"000000"}
     */

    public CustomerData result;

    public class CustomerData {
        /**
         * phone : 000000
         */

        public String phone;
    }
}
