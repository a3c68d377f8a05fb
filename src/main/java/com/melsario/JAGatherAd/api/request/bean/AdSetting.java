/*
 * Holds a tree of nested classes: DataDTO carries abTest identifiers and a list of AbTestItemsDTO,
 * each with SegmentListDTO entries, and each segment holds RulesDTO and SourceListDTO entries, the
 * latter with a SourceInfoDTO of unit settings. Fields are public, and most accessors pass values
 * straight through. A few segment and source getters substitute a default when the field is null
 * or out of range, taking those defaults from PriorityMode, AdChannelManager.LoadStrategy and
 * BidOption. Code that reads those fields directly instead of through the getters sees the raw
 * null or zero, not the default. The toString overrides print selected fields only.
 */
package com.melsario.JAGatherAd.api.request.bean;

import app.business.route.priority.PriorityMode;
import app.lanrito.AdChannelManager;

import com.melsario.JAGatherAd.api.ad.BidOption;

import java.util.List;

/**
 * Adds ackX and the data tree to BaseResponse; this level has no toString of its own, so it uses
 * whatever BaseResponse provides.
 */
public class AdSetting extends BaseResponse {
    /**
     * Only stored and returned by its accessors; nothing in this file interprets it.
     */
    public String ackX;
    /**
     * Null until set; the items, segments and sources all hang below it, so check it before
     * walking the tree.
     */
    public DataDTO data;

    public String getAckX() {
        return ackX;
    }

    public DataDTO getData() {
        return data;
    }

    public void setAckX(String ackX) {
        this.ackX = ackX;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Root of the setting tree. abTestItems here and testData.abTestItems have the same element
     * type, so code walking segments may be handed either list. Lists stay null when never set; no
     * accessor replaces them with empty lists.
     */
    public static class DataDTO {

        public String abTestId;
        public String abTestName;
        public Integer abTestStatus;
        /**
         * A single Integer here, while TestDeviceListDTO.advType is a list of AdvTypeDTO pairs;
         * the two share a name but not a type.
         */
        public Integer advType;
        /**
         * The getter returns the very List instance the setter stored, so a caller that modifies
         * it changes this object.
         */
        public List<AbTestItemsDTO> abTestItems;
        public TestDataDTO testData;
        public List<TestDeviceListDTO> testDeviceList;

        public String getAbTestId() {
            return abTestId;
        }

        public List<AbTestItemsDTO> getAbTestItems() {
            return abTestItems;
        }

        public String getAbTestName() {
            return abTestName;
        }

        public Integer getAbTestStatus() {
            return abTestStatus;
        }


        public Integer getAdvType() {
            return advType;
        }

        public TestDataDTO getTestData() {
            return testData;
        }

        public List<TestDeviceListDTO> getTestDeviceList() {
            return testDeviceList;
        }

        public void setAbTestId(String abTestId) {
            this.abTestId = abTestId;
        }

        public void setAbTestItems(List<AbTestItemsDTO> abTestItems) {
            this.abTestItems = abTestItems;
        }

        public void setAbTestName(String abTestName) {
            this.abTestName = abTestName;
        }

        public void setAbTestStatus(Integer abTestStatus) {
            this.abTestStatus = abTestStatus;
        }

        public void setAdvType(Integer advType) {
            this.advType = advType;
        }

        public void setTestData(TestDataDTO testData) {
            this.testData = testData;
        }

        public void setTestDeviceList(List<TestDeviceListDTO> testDeviceList) {
            this.testDeviceList = testDeviceList;
        }

        /**
         * Leaves out advType and testData, so the printed text never shows the test copy. abTestId
         * is printed without quotes while abTestName is quoted, and nested lists print through
         * each element's own toString.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "abTestId=" + abTestId +
                    ", abTestName='" + abTestName + '\'' +
                    ", abTestStatus=" + abTestStatus +
                    ", abTestItems=" + abTestItems +
                    ", testDeviceList=" + testDeviceList +
                    '}';
        }

        /**
         * Mirrors DataDTO's abTest fields without advType and the device list, and holds its own
         * separate abTestItems list of the same element type.
         */
        public static class TestDataDTO {

            public String abTestId;
            public String abTestName;
            public Integer abTestStatus;
            public List<AbTestItemsDTO> abTestItems;

            public String getAbTestId() {
                return abTestId;
            }

            public List<AbTestItemsDTO> getAbTestItems() {
                return abTestItems;
            }

            public String getAbTestName() {
                return abTestName;
            }

            public Integer getAbTestStatus() {
                return abTestStatus;
            }

            public void setAbTestId(String abTestId) {
                this.abTestId = abTestId;
            }

            public void setAbTestItems(List<AbTestItemsDTO> abTestItems) {
                this.abTestItems = abTestItems;
            }

            public void setAbTestName(String abTestName) {
                this.abTestName = abTestName;
            }

            public void setAbTestStatus(Integer abTestStatus) {
                this.abTestStatus = abTestStatus;
            }

            @Override
            public String toString() {
                return "TestDataDTO{" +
                        "abTestId=" + abTestId +
                        ", abTestName='" + abTestName + '\'' +
                        ", abTestStatus=" + abTestStatus +
                        ", abTestItems=" + abTestItems +
                        '}';
            }
        }

        /**
         * Only advType has accessors; deviceName, device and platformId are read and written as
         * public fields. toString prints those three but not the advType list.
         */
        public static class TestDeviceListDTO {

            public String deviceName;
            public String device;
            public String platformId;
            public List<AdvTypeDTO> advType;

            public List<AdvTypeDTO> getAdvType() {
                return advType;
            }

            public void setAdvType(List<AdvTypeDTO> advType) {
                this.advType = advType;
            }

            @Override
            public String toString() {
                return "TestDeviceListDTO{" +
                        "device=" + device +
                        ", deviceName='" + deviceName + '\'' +
                        ", platformId=" + platformId +
                        '}';
            }

            /**
             * A pair of Integers; both may be null, and neither getter fills in a default.
             */
            public static class AdvTypeDTO {

                public Integer advType;
                public Integer advValue;

                public Integer getAdvType() {
                    return advType;
                }

                public Integer getAdvValue() {
                    return advValue;
                }

                public void setAdvType(Integer advType) {
                    this.advType = advType;
                }

                public void setAdvValue(Integer advValue) {
                    this.advValue = advValue;
                }

                @Override
                public String toString() {
                    return "AdvTypeDTO{" +
                            "advType=" + advType +
                            ", advValue=" + advValue +
                            '}';
                }
            }
        }

        /**
         * Each item has a trafficVariation number and its own segmentList. toString prints the id,
         * name, trafficVariation and segments, but not applicationIdId.
         */
        public static class AbTestItemsDTO {

            public String abTestItemId;
            public String abTestItemName;
            /**
             * Integer, so an absent value stays null; no range check is applied here.
             */
            public Integer trafficVariation;
            public Integer applicationIdId;
            /**
             * May be null when never set; getSegmentList returns it as is.
             */
            public List<SegmentListDTO> segmentList;

            public String getAbTestItemId() {
                return abTestItemId;
            }

            public String getAbTestItemName() {
                return abTestItemName;
            }

            public Integer getApplicationIdId() {
                return applicationIdId;
            }

            public List<SegmentListDTO> getSegmentList() {
                return segmentList;
            }

            public Integer getTrafficVariation() {
                return trafficVariation;
            }

            public void setAbTestItemId(String abTestItemId) {
                this.abTestItemId = abTestItemId;
            }

            public void setAbTestItemName(String abTestItemName) {
                this.abTestItemName = abTestItemName;
            }

            public void setApplicationIdId(Integer applicationIdId) {
                this.applicationIdId = applicationIdId;
            }

            public void setSegmentList(List<SegmentListDTO> segmentList) {
                this.segmentList = segmentList;
            }

            public void setTrafficVariation(Integer trafficVariation) {
                this.trafficVariation = trafficVariation;
            }

            @Override
            public String toString() {
                return "AbTestItemsDTO{" +
                        "abTestItemId=" + abTestItemId +
                        ", abTestItemName='" + abTestItemName + '\'' +
                        ", trafficVariation=" + trafficVariation +
                        ", segmentList=" + segmentList +
                        '}';
            }

            /**
             * Per-segment settings. Four getters substitute defaults: callbackType,
             * parallelRequestType, parallelRequestNum and reqDelayTime. Every other getter returns
             * the raw, possibly null, field. Because the fields are public, direct reads bypass
             * those defaults.
             */
            public static class SegmentListDTO {

                public String segmentId;
                public String segmentName;
                public Integer priority;
                /**
                 * A nullable Integer read through three accessors with different null handling.
                 * getDefault returns it as is, while getIsDefault and isDefault unbox it and throw
                 * NullPointerException when it is null.
                 */
                public Integer isDefault;
                public Integer updateTime;
                public Integer autoRefresh;
                public Integer baseBidding;
                public Integer adsRequestTimeout;
                public Integer callbackType;
                /**
                 * A Float, unlike the Integer adsRequestTimeout and headerBiddingTimeout, so
                 * fractional values survive; the class fixes no unit.
                 */
                public Float advRequestTimeout;
                public Integer headerBiddingTimeout;
                public Integer parallelRequestType;
                public Integer parallelRequestNum;
                /**
                 * The show limits are returned as stored, null included; no getter turns null into
                 * zero or any other number.
                 */
                public Integer showTimesHour;
                public Integer showTimesDay;
                public Integer reqDelayTime;
                public Integer showIntervalSecond;
                public List<RulesDTO> rules;
                public List<SourceListDTO> sourceList;
                /**
                 * Has accessors but is not printed by toString.
                 */
                public String groupId;

                public Integer getAdsRequestTimeout() {
                    return adsRequestTimeout;
                }

                public Float getAdvRequestTimeout() {
                    return advRequestTimeout;
                }

                public Integer getAutoRefresh() {
                    return autoRefresh;
                }

                public Integer getBaseBidding() {
                    return baseBidding;
                }

                /**
                 * A null callbackType reads as PriorityMode.PRICE_PRIORITY's code, so this getter
                 * never returns null for an unset field. A set value, including a number that
                 * matches no PriorityMode code, is returned unchanged.
                 */
                public Integer getCallbackType() {
                    if (callbackType == null) {
                        return PriorityMode.PRICE_PRIORITY.getCode();
                    } else {
                        return callbackType;
                    }
                }
                /**
                 * Returns the raw boxed value, null included, unlike getIsDefault and isDefault.
                 */
                public Integer getDefault() {
                    return isDefault;
                }

                public String getGroupId() {
                    return groupId;
                }

                public Integer getHeaderBiddingTimeout() {
                    return headerBiddingTimeout;
                }

                /**
                 * Auto-unboxes to int, so it throws NullPointerException when isDefault was never
                 * set; use getDefault where the value may be missing.
                 */
                public int getIsDefault() {
                    return isDefault;
                }

                /**
                 * Clamps missing or non-positive counts, so the result is always at least 1: null
                 * gives 1, 0 gives 1, -3 gives 1, and 4 gives 4. No upper limit is applied.
                 */
                public Integer getParallelRequestNum() {
                    // The null test comes first and short-circuits, so the <= comparison never
                    // unboxes a null.
                    if (parallelRequestNum == null || parallelRequestNum <= 0) {
                        return 1;
                    }
                    return parallelRequestNum;
                }

                /**
                 * A null value falls back to AdChannelManager.LoadStrategy.DYNAMIC's value; any
                 * stored number, even one no LoadStrategy uses, is passed through.
                 */
                public Integer getParallelRequestType() {
                    if (parallelRequestType == null) {
                        return AdChannelManager.LoadStrategy.DYNAMIC.value;
                    } else {
                        return parallelRequestType;
                    }
                }

                public Integer getPriority() {
                    return priority;
                }

                /**
                 * Only null is checked: null gives 0 and 250 gives 250, and a negative value is
                 * returned as stored.
                 */
                public Integer getReqDelayTime() {
                    if (reqDelayTime == null) {
                        return 0;
                    } else {
                        return reqDelayTime;
                    }
                }

                /**
                 * May be null when never set; no empty list is substituted.
                 */
                public List<RulesDTO> getRules() {
                    return rules;
                }

                public String getSegmentId() {
                    return segmentId;
                }

                public String getSegmentName() {
                    return segmentName;
                }

                public Integer getShowIntervalSecond() {
                    return showIntervalSecond;
                }

                public Integer getShowTimesDay() {
                    return showTimesDay;
                }

                public Integer getShowTimesHour() {
                    return showTimesHour;
                }

                /**
                 * Returned in the order it was set; nothing here sorts by ecpm or ecpmRank.
                 */
                public List<SourceListDTO> getSourceList() {
                    return sourceList;
                }

                public Integer getUpdateTime() {
                    return updateTime;
                }

                /**
                 * The Integer is unboxed before the comparison with 1, so this compares values,
                 * not references. 1 gives true, 0 or 2 gives false, and null throws
                 * NullPointerException.
                 */
                public boolean isDefault() {
                    return isDefault == 1;
                }

                public void setAdsRequestTimeout(Integer adsRequestTimeout) {
                    this.adsRequestTimeout = adsRequestTimeout;
                }

                public void setAdvRequestTimeout(Float advRequestTimeout) {
                    this.advRequestTimeout = advRequestTimeout;
                }

                public void setAutoRefresh(Integer autoRefresh) {
                    this.autoRefresh = autoRefresh;
                }

                public void setBaseBidding(Integer baseBidding) {
                    this.baseBidding = baseBidding;
                }

                public void setCallbackType(Integer callbackType) {
                    this.callbackType = callbackType;
                }

                public void setGroupId(String groupId) {
                    this.groupId = groupId;
                }

                public void setHeaderBiddingTimeout(Integer headerBiddingTimeout) {
                    this.headerBiddingTimeout = headerBiddingTimeout;
                }

                public void setIsDefault(Integer isDefault) {
                    this.isDefault = isDefault;
                }

                public void setParallelRequestNum(Integer parallelRequestNum) {
                    this.parallelRequestNum = parallelRequestNum;
                }

                public void setParallelRequestType(Integer parallelRequestType) {
                    this.parallelRequestType = parallelRequestType;
                }

                public void setPriority(Integer priority) {
                    this.priority = priority;
                }

                public void setReqDelayTime(Integer reqDelayTime) {
                    this.reqDelayTime = reqDelayTime;
                }

                public void setRules(List<RulesDTO> rules) {
                    this.rules = rules;
                }

                public void setSegmentId(String segmentId) {
                    this.segmentId = segmentId;
                }

                public void setSegmentName(String segmentName) {
                    this.segmentName = segmentName;
                }

                public void setShowIntervalSecond(Integer showIntervalSecond) {
                    this.showIntervalSecond = showIntervalSecond;
                }

                public void setShowTimesDay(Integer showTimesDay) {
                    this.showTimesDay = showTimesDay;
                }

                public void setShowTimesHour(Integer showTimesHour) {
                    this.showTimesHour = showTimesHour;
                }

                public void setSourceList(List<SourceListDTO> sourceList) {
                    this.sourceList = sourceList;
                }

                public void setUpdateTime(Integer updateTime) {
                    this.updateTime = updateTime;
                }

                /**
                 * Prints the raw fields, not the getter results, so an unset parallelRequestNum
                 * shows as null although getParallelRequestNum returns 1. callbackType,
                 * reqDelayTime, the timeouts, isDefault, updateTime and groupId are left out.
                 */
                @Override
                public String toString() {
                    return "SegmentListDTO{" +
                            "segmentId=" + segmentId +
                            ", segmentName='" + segmentName + '\'' +
                            ", priority=" + priority +
                            ", autoRefresh=" + autoRefresh +
                            ", baseBidding=" + baseBidding +
                            ", parallelRequestType=" + parallelRequestType +
                            ", parallelRequestNum=" + parallelRequestNum +
                            ", showTimesHour=" + showTimesHour +
                            ", showTimesDay=" + showTimesDay +
                            ", showIntervalSecond=" + showIntervalSecond +
                            ", rules=" + rules +
                            ", sourceList=" + sourceList +
                            '}';
                }

                /**
                 * One source within a segment, with pricing numbers, its own show limits and a
                 * SourceInfoDTO of unit settings. Only getHeaderBiddingSwitch adds a default;
                 * every other getter returns its field as stored.
                 */
                public static class SourceListDTO {

                    public String sourceId;
                    public String sourceName;
                    public String platformId;
                    public Integer ecpm;
                    public Integer ecpmRank;
                    public Integer advValue;
                    public Integer bottomType;
                    public Integer autoEcpmSwitch;
                    public Integer autoEcpm;
                    public Integer headerBiddingSwitch;
                    /**
                     * These limits share names with the segment-level ones but are stored
                     * separately; nothing here merges or compares the two levels.
                     */
                    public Integer showTimesHour;
                    public Integer showTimesDay;
                    public Integer showIntervalSecond;
                    public String platformName;
                    public String biddingSource;
                    public SourceInfoDTO sourceInfo;

                    public Integer getAdvValue() {
                        return advValue;
                    }

                    public Integer getAutoEcpm() {
                        return autoEcpm;
                    }

                    public Integer getAutoEcpmSwitch() {
                        return autoEcpmSwitch;
                    }

                    public String getBiddingSource() {
                        return biddingSource;
                    }

                    public Integer getBottomType() {
                        return bottomType;
                    }

                    public Integer getEcpm() {
                        return ecpm;
                    }

                    public Integer getEcpmRank() {
                        return ecpmRank;
                    }

                    /**
                     * A null switch reads as BidOption.CLOSE's option value; any set value,
                     * including one no BidOption carries, is returned as stored.
                     */
                    public Integer getHeaderBiddingSwitch() {
                        if (headerBiddingSwitch == null) {
                            return BidOption.CLOSE.option;
                        }
                        return headerBiddingSwitch;
                    }

                    public String getPlatformId() {
                        return platformId;
                    }

                    public String getPlatformName() {
                        return platformName;
                    }

                    public Integer getShowIntervalSecond() {
                        return showIntervalSecond;
                    }

                    public Integer getShowTimesDay() {
                        return showTimesDay;
                    }

                    public Integer getShowTimesHour() {
                        return showTimesHour;
                    }

                    public String getSourceId() {
                        return sourceId;
                    }

                    public SourceInfoDTO getSourceInfo() {
                        return sourceInfo;
                    }

                    public String getSourceName() {
                        return sourceName;
                    }

                    public void setAdvValue(Integer advValue) {
                        this.advValue = advValue;
                    }

                    public void setAutoEcpm(Integer autoEcpm) {
                        this.autoEcpm = autoEcpm;
                    }

                    public void setAutoEcpmSwitch(Integer autoEcpmSwitch) {
                        this.autoEcpmSwitch = autoEcpmSwitch;
                    }

                    public void setBiddingSource(String biddingSource) {
                        this.biddingSource = biddingSource;
                    }

                    public void setBottomType(Integer bottomType) {
                        this.bottomType = bottomType;
                    }

                    public void setEcpm(Integer ecpm) {
                        this.ecpm = ecpm;
                    }

                    public void setEcpmRank(Integer ecpmRank) {
                        this.ecpmRank = ecpmRank;
                    }

                    public void setHeaderBiddingSwitch(Integer headerBiddingSwitch) {
                        this.headerBiddingSwitch = headerBiddingSwitch;
                    }

                    public void setPlatformId(String platformId) {
                        this.platformId = platformId;
                    }

                    public void setPlatformName(String platformName) {
                        this.platformName = platformName;
                    }

                    public void setShowIntervalSecond(Integer showIntervalSecond) {
                        this.showIntervalSecond = showIntervalSecond;
                    }

                    public void setShowTimesDay(Integer showTimesDay) {
                        this.showTimesDay = showTimesDay;
                    }

                    public void setShowTimesHour(Integer showTimesHour) {
                        this.showTimesHour = showTimesHour;
                    }

                    public void setSourceId(String sourceId) {
                        this.sourceId = sourceId;
                    }

                    public void setSourceInfo(SourceInfoDTO sourceInfo) {
                        this.sourceInfo = sourceInfo;
                    }

                    public void setSourceName(String sourceName) {
                        this.sourceName = sourceName;
                    }

                    /**
                     * Prints autoEcpmSwitch under the label ecpmOptimizationSwitch. It prints the
                     * raw headerBiddingSwitch, so an unset switch shows null rather than the
                     * BidOption.CLOSE default. platformName, advValue and biddingSource are not
                     * printed.
                     */
                    @Override
                    public String toString() {
                        return "{" +
                                "sourceId=" + sourceId +
                                ", sourceName='" + sourceName + '\'' +
                                ", platformId=" + platformId +
                                ", ecpm=" + ecpm +
                                ", ecpmRank=" + ecpmRank +
                                ", bottomType=" + bottomType +
                                ", ecpmOptimizationSwitch=" + autoEcpmSwitch +
                                ", autoEcpm=" + autoEcpm +
                                ", headerBiddingSwitch=" + headerBiddingSwitch +
                                ", showTimesHour=" + showTimesHour +
                                ", showTimesDay=" + showTimesDay +
                                ", showIntervalSecond=" + showIntervalSecond +
                                ", sourceInfo=" + sourceInfo +
                                '}';
                    }

                    /**
                     * Only seven fields have accessors: account, adapter, appId, custom,
                     * insertionType, unitId and unitVersion. The rest are read and written only as
                     * public fields. Numeric settings are boxed Integers, so each may be null when
                     * absent, and no getter supplies a default.
                     */
                    public static class SourceInfoDTO {
                        public String account;
                        public String adapter;
                        public String appId;
                        public String unitId;
                        public String custom;

                        public Integer unitVersion;
                        public Integer sensitivity;
                        public Integer dlType;
                        public Integer isFullscreen;
                        public Integer zoomOutAdSw;
                        public Integer videoMuted;
                        public Integer videoDuration;
                        public Integer videoSound;
                        public Integer videoAutoplay;
                        public Integer buttonType;
                        public Integer ctaButton;

                        public Integer orientation;
                        public Integer mediaRatio;
                        /**
                         * A String, unlike the numeric settings around it, so compare its content
                         * with equals rather than ==.
                         */
                        public String insertionType;
                        public Integer layoutType;
                        public String templatesId;
                        public Integer personalizedTemplate;

                        public String tagId;
                        public Integer isVideo;
                        public Integer unitType;

                        public String adxId;
                        public String adxSecret;
                        public String appName;
                        public String size;
                        public Integer bidFloor;

                        public String getAccount() {
                            return account;
                        }

                        public String getAdapter() {
                            return adapter;
                        }

                        public String getAppId() {
                            return appId;
                        }

                        public String getCustom() {
                            return custom;
                        }

                        public String getInsertionType() {
                            return insertionType;
                        }

                        public String getUnitId() {
                            return unitId;
                        }

                        public Integer getUnitVersion() {
                            return unitVersion;
                        }

                        public void setAccount(String account) {
                            this.account = account;
                        }

                        public void setAdapter(String adapter) {
                            this.adapter = adapter;
                        }

                        public void setAppId(String appId) {
                            this.appId = appId;
                        }

                        public void setCustom(String custom) {
                            this.custom = custom;
                        }

                        public void setInsertionType(String insertionType) {
                            this.insertionType = insertionType;
                        }

                        public void setUnitId(String unitId) {
                            this.unitId = unitId;
                        }

                        public void setUnitVersion(Integer unitVersion) {
                            this.unitVersion = unitVersion;
                        }

                        /**
                         * Prints unitId and unitVersion only; every other setting stays out of the
                         * text.
                         */
                        @Override
                        public String toString() {
                            return "{" +
                                    "unitId='" + unitId + '\'' +
                                    ", unitVersion=" + unitVersion +
                                    '}';
                        }
                    }
                }

                /**
                 * Holds a rule as an Integer type, an Integer operator and a content string, all
                 * stored as given; content is not parsed here.
                 */
                public static class RulesDTO {

                    public Integer ruleType;
                    public Integer ruleOperator;
                    public String content;

                    public String getContent() {
                        return content;
                    }

                    public Integer getRuleOperator() {
                        return ruleOperator;
                    }

                    public Integer getRuleType() {
                        return ruleType;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public void setRuleOperator(Integer ruleOperator) {
                        this.ruleOperator = ruleOperator;
                    }

                    public void setRuleType(Integer ruleType) {
                        this.ruleType = ruleType;
                    }

                    /**
                     * Prints ruleOperator under the label ruleContent, followed by the real
                     * content in quotes, so text such as ruleContent=2, content='x' means operator
                     * 2 with content x.
                     */
                    @Override
                    public String toString() {
                        return "RulesDTO{" +
                                "ruleType=" + ruleType +
                                ", ruleContent=" + ruleOperator +
                                ", content='" + content + '\'' +
                                '}';
                    }
                }
            }
        }
    }
}
