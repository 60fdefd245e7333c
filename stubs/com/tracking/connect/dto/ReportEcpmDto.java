// Stand-in for the maker's eCPM report body (com.tracking.connect.dto.ReportEcpmDto, not served by
// the registry): the values the project sets.
package com.tracking.connect.dto;

import java.math.BigDecimal;

public class ReportEcpmDto {

    private BigDecimal ecpm;
    private String codeLoc;
    private String adGroup;

    public ReportEcpmDto() {
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public void setCodeLoc(String codeLoc) {
        this.codeLoc = codeLoc;
    }

    public void setAdGroup(String adGroup) {
        this.adGroup = adGroup;
    }

    @Override
    public String toString() {
        return "ReportEcpmDto{ecpm=" + ecpm + ", codeLoc=" + codeLoc + ", adGroup=" + adGroup + "}";
    }
}
