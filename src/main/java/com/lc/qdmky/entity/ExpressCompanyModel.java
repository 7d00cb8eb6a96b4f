/*
 * A list of express companies with a string code and a message; each entry gives an id, a display
 * name and a carrier code.
 */
package com.lc.qdmky.entity;

import java.util.List;

public class ExpressCompanyModel {

    /**
     * code : 1
     * result : [{"express_id":"1","name":"EMS","code":"EMS"},{"express_id":"2","name":"中通","code":"ZTO"},{"express_id":"3","name":"韵达","code":"YUNDA"}]
     * message :
     */

    public String code;
    public String message;
    /**
     * result has no initial list and is null when the answer omits it.
     */
    public List<Result> result;

    public class Result {
        /**
         * express_id : 1
         * name : EMS
         * code : EMS
         */

        public String express_id;
        public String name;
        public String code;
    }
}
