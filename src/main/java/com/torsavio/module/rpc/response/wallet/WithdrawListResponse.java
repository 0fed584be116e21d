/*
 * Pages withdrawal records by extending PageResponse with a nested row type. The inherited list
 * therefore holds WithdrawListItem entries, alongside pageNum, pages and total.
 */
package com.torsavio.module.rpc.response.wallet;

import com.torsavio.module.rpc.response.PageResponse;

/**
 * One page of withdrawal records.
 */
public class WithdrawListResponse extends PageResponse<WithdrawListResponse.WithdrawListItem> {

    /**
     * Adds no state of its own; every paging field comes from PageResponse.
     */
    public WithdrawListResponse() {
    }

    /**
     * One withdrawal: funds in cents, withdrawTime in epoch milliseconds; status 1 in
     * progress, 2 done, 3 failed.
     */
    public static class WithdrawListItem {
        private String withdrawNo;
        /**
         * A cent string, so "5000" is 50.00. Parse it before any arithmetic.
         */
        private String funds;
        private Long withdrawTime;
        /**
         * This is boxed, so null matches none of 1, 2 or 3. A record at 1 may read 2 or 3 when it
         * is fetched again later.
         */
        private Integer status;
        private String statusShow;

        public String getWithdrawNo() {
            return withdrawNo;
        }

        public void setWithdrawNo(String withdrawNo) {
            this.withdrawNo = withdrawNo;
        }

        public String getFunds() {
            return funds;
        }

        public void setFunds(String funds) {
            this.funds = funds;
        }

        public Long getWithdrawTime() {
            return withdrawTime;
        }

        public void setWithdrawTime(Long withdrawTime) {
            this.withdrawTime = withdrawTime;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getStatusShow() {
            return statusShow;
        }

        public void setStatusShow(String statusShow) {
            this.statusShow = statusShow;
        }
    }
}
