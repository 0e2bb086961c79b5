/*
 * Carries one project's detail record as flat String fields: ids with their display names,
 * contacts, contract data, planned dates, survey and cost notes, status flags, and image and
 * confirmation-letter paths. Values come in all at once through the long all-String constructor or
 * one at a time through setters, and getters return exactly what was stored. No field is parsed,
 * validated or derived from another, so numbers, dates and flags stay as text. An id and its
 * matching name can drift apart when only one of them is set.
 */
package com.tordabex.helper.mvp.bean;

/**
 * 获取设备通过项目状态获取设备中的项目接口(项目资信信息上传列表)，返回的Bean
 */

public class ProjectDockInfoDetailBean {


    /**
     * Leaves every field null; each getter then returns null until its setter runs.
     */
    public ProjectDockInfoDetailBean() {
    }

    /**
     * Takes every value as a String, in an order that differs from the field declarations:
     * planTotalPrice, windowWallRatio and projectDockId come first, and trafficConditionName is
     * the seventh parameter. Because all parameters share one type, a call that swaps two
     * arguments still compiles and silently stores each value in the other's field. Callers must
     * therefore match this list position by position.
     */
    public ProjectDockInfoDetailBean(String planTotalPrice,
                               String windowWallRatio,
                               String projectDockId,
                               String area,
                               String areaName,
                               String estate,
                               String trafficConditionName,
                               String projectName,
                               String projectAddress,
                               String projectType,
                               String projectTypeName,
                               String projectContact,
                               String projectContactTel,
                               String size,
                               String contractParty,
                               String contractProcess,
                               String contractProcessName,
                               String houseType,
                               String houseTypeName,
                               String materialSystem,
                               String materialSystemName,
                               String expectEnterDate,
                               String finishDate,
                               String baseReadyDate,
                               String remark,
                               String charger,
                               String chargerName,
                               String auditor,
                               String auditorName,
                               String sync,
                               String weather,
                               String constructProgress,
                               String baseMaterial,
                               String basePlanness,
                               String lineCondition,
                               String crossConstruct,
                               String riggerCondition,
                               String houseTraffic,
                               String houseTrafficName,
                               String otherBad,
                               String risk,
                               String surveyRemark,
                               String surveyer,
                               String surveyerName,
                               String surveyDate,
                               String costRemark,
                               String evaluater,
                               String evaluaterName,
                               String status,
                               String infoFrom,
                               String createDate,
                               String confirmLetter,
                               String confirmLetterThumb,
                               String city,
                               String cityName,
                               String provinceName,
                               String utiConfirmFlag,
                               String pshConfirmFlag,
                               String materialBrand,
                               String contractNum,
                               String firstImageThumbPath,
                               String firstImageFilePath,
                               String confirmLetterThumbPath,
                               String confirmLetterPath,
                               String ownerTel,String secondaryContractParty) {
        // Each parameter goes to the field of the same name, and every declared field is assigned
        // here. After this constructor a field is null only when the argument passed for it was
        // null.
        this.projectDockId=projectDockId;
        this.planTotalPrice=planTotalPrice;
        this.area=area;
        this.windowWallRatio=windowWallRatio;
        this.areaName=areaName;
        this.estate=estate;
        this.projectName=projectName;
        this.projectAddress=projectAddress;
        this.projectType=projectType;
        this.trafficConditionName=trafficConditionName;
        this.projectTypeName=projectTypeName;
        this.projectContact=projectContact;
        this.projectContactTel=projectContactTel;
        this.size=size;
        this.contractParty=contractParty;
        this.contractProcess=contractProcess;
        this.contractProcessName=contractProcessName;
        this.houseType=houseType;
        this.houseTypeName=houseTypeName;
        this.materialSystem=materialSystem;
        this.materialSystemName=materialSystemName;
        this.expectEnterDate=expectEnterDate;
        this.finishDate=finishDate;
        this.baseReadyDate=baseReadyDate;
        this.remark=remark;
        this.charger=charger;
        this.chargerName=chargerName;
        this.auditor=auditor;
        this.auditorName=auditorName;
        this.sync=sync;
        this.weather=weather;
        this.constructProgress=constructProgress;
        this.baseMaterial=baseMaterial;
        this.basePlanness=basePlanness;
        this.lineCondition=lineCondition;
        this.crossConstruct=crossConstruct;
        this.riggerCondition=riggerCondition;
        this.houseTraffic=houseTraffic;
        this.houseTrafficName=houseTrafficName;
        this.otherBad=otherBad;
        this.risk=risk;
        this.surveyRemark=surveyRemark;
        this.surveyer=surveyer;
        this.surveyerName=surveyerName;
        this.surveyDate=surveyDate;
        this.costRemark=costRemark;
        this.evaluater=evaluater;
        this.evaluaterName=evaluaterName;
        this.status=status;
        this.infoFrom=infoFrom;
        this.createDate=createDate;
        this.confirmLetter=confirmLetter;
        this.confirmLetterThumb=confirmLetterThumb;
        this.city=city;
        this.cityName=cityName;
        this.provinceName=provinceName;
        this.utiConfirmFlag=utiConfirmFlag;
        this.pshConfirmFlag=pshConfirmFlag;
        this.materialBrand=materialBrand;
        this.contractNum=contractNum;
        this.firstImageThumbPath=firstImageThumbPath;
        this.firstImageFilePath=firstImageFilePath;
        this.confirmLetterThumbPath=confirmLetterThumbPath;
        this.confirmLetterPath=confirmLetterPath;
        this.ownerTel=ownerTel;
        this.secondaryContractParty=secondaryContractParty;

    }

    /**
     * The id is text, so equality checks on it need equals; == compares references and can fail
     * for two strings with the same characters.
     */
    private String projectDockId;//	项目资信Id
    /**
     * area and areaName are held independently, and setting one never updates the other. The same
     * holds for the other id and name pairs here: projectType, contractProcess, houseType,
     * materialSystem, charger, auditor, houseTraffic, surveyer, evaluater and city.
     */
    private String area;//  AM区
    private String areaName;//  AM区名字
    private String estate;//  地产公司
    private String projectName;// 客户名称 项目信息
    private String projectAddress;//客户地址
    private String projectType;// 客户类型
    private String projectTypeName;// 客户类型名字
    private String projectContact;//  项目联系人
    private String projectContactTel;// 项目联系电话
    /**
     * size is a String, so arithmetic on it needs parsing first; empty or non-numeric text is
     * stored without complaint.
     */
    private String size;//  面积
    private String contractParty; //  合同盖章方
    private String contractProcess; //  合同过程
    private String contractProcessName; //  合同过程名字
    private String houseType; //  项目类型
    private String houseTypeName; // 项目类型名字
    private String materialSystem; // 拟用材料体系
    private String materialSystemName; //  拟用材料体系名字
    /**
     * The planned dates are plain strings with no format checked here, so comparing them as
     * strings follows character order, not numeric order. For example, "9".compareTo("10") is
     * positive because '9' is greater than '1'.
     */
    private String expectEnterDate; // 计划进场日期
    private String finishDate; //  计划完工日期。
    private String baseReadyDate; // 基层实现 完工情况 封皮信息
    private String remark;// 特殊回款条款（如有时填）
    /**
     * charger holds the id and chargerName the display text; both are set independently of each
     * other.
     */
    private String charger; //  处理工程师Id
    private String chargerName;//处理工程师Name
    private String auditor;// 批复工程师
    private String auditorName;//批复工程师
    private String sync; // 同步情况
    private String weather; // 天气
    private String constructProgress; // 施工进度
    private String baseMaterial; // 基材材质 基层情况2
    private String basePlanness; // 基层平整度
    private String lineCondition; // 线盒情况
    private String crossConstruct; // 交叉施工情况
    private String riggerCondition; // 脚手架搭设及点位
    private String houseTraffic; // 房平及周边交通情况
    private String houseTrafficName; // 房平及周边交通情况
    private String otherBad; // 其他不良状态及建议
    /**
     * Held as text; nothing in this class turns it into a number.
     */
    private String risk; // 工地存在风险及解决办法（人身安全等）基层情况3(风险级别需要转换成数字)
    private String surveyRemark; // 踏勘情况备注 表面 侧拍踏勘
    private String surveyer;// 踏勘人
    private String surveyerName;// 踏勘人
    /**
     * surveyDate, like the other date fields, is an unchecked string; an empty value and null are
     * both accepted.
     */
    private String surveyDate;// 踏勘日期
    private String costRemark; // 造价确认情况备注 表面 侧拍造价编制
    private String evaluater; // 造价认定人
    private String evaluaterName; // 造价认定人
    /**
     * status arrives as text, and this class defines no allowed values, so any string, including
     * null, is accepted.
     */
    private String status; // 项目状态
    /**
     * infoFrom is stored as received and read by nothing inside this class.
     */
    private String infoFrom; // 项目资信来源
    private String createDate; // 创建时间
    /**
     * confirmLetter and confirmLetterThumb sit beside confirmLetterPath and confirmLetterThumbPath
     * as four separate fields. None is computed from another, so updating one location leaves the
     * other three as they were.
     */
    private String confirmLetter; // 项目确认函路径
    private String confirmLetterThumb; // 项目确认函压缩图
    /**
     * city and cityName have no counterpart for the province id; only provinceName is held.
     */
    private String city; // 城市
    private String cityName; // 城市名字
    private String provinceName; // 省份名字
    /**
     * Held as text, so a check for a given value must compare contents, for example
     * "0".equals(flag), which returns false rather than throwing when the flag is null.
     */
    private String utiConfirmFlag; // 工程师确认  //0通过  1未通过
    /**
     * pshConfirmFlag is a separate String with no values enforced here, so it can differ from
     * utiConfirmFlag in any combination.
     */
    private String pshConfirmFlag; // 工地确认
    private String materialBrand; // 拟用材料品牌
    private String contractNum; // 合同编号
    /**
     * These two image paths are independent of each other, and nothing in the shown code links
     * them to the outer bean's firstImagePath.
     */
    private String firstImageThumbPath;
    private String firstImageFilePath;
    private String confirmLetterThumbPath;
    private String confirmLetterPath;
    /**
     * ownerTel and projectContactTel are separate fields, and neither has its format checked.
     */
    private String ownerTel;//房东电话
    private String secondaryContractParty;//客户名字





    /**
     * Returns the price text unchanged. A value such as "1200.50" must be parsed before
     * arithmetic, and Double.parseDouble throws on null or non-numeric text.
     */
    public String getPlanTotalPrice() {
        return planTotalPrice;
    }

    public void setPlanTotalPrice(String planTotalPrice) {
        this.planTotalPrice = planTotalPrice;
    }

    /**
     * These three fields are declared below the constructor that assigns them; Java accepts field
     * declarations anywhere in the class body.
     */
    private String planTotalPrice;
    /**
     * Only a name is held for the traffic condition. Unlike houseTraffic and houseTrafficName,
     * there is no companion code field.
     */
    private String trafficConditionName;
    /**
     * The ratio is kept as text. For example, "0.4" must go through Double.parseDouble before use,
     * which throws NumberFormatException for text that is not a number.
     */
    private String windowWallRatio;

    public String getWindowWallRatio() {
        return windowWallRatio;
    }

    public void setWindowWallRatio(String windowWallRatio) {
        this.windowWallRatio = windowWallRatio;
    }

    /**
     * Returns the id as stored, which is null if neither a constructor argument nor the setter
     * supplied one.
     */
    public String getProjectDockId() {
        return projectDockId;
    }

    public void setProjectDockId(String projectDockId) {
        this.projectDockId = projectDockId;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getEstate() {
        return estate;
    }

    public void setEstate(String estate) {
        this.estate = estate;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public void setProjectAddress(String projectAddress) {
        this.projectAddress = projectAddress;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getProjectContact() {
        return projectContact;
    }

    public void setProjectContact(String projectContact) {
        this.projectContact = projectContact;
    }

    public String getProjectContactTel() {
        return projectContactTel;
    }

    public void setProjectContactTel(String projectContactTel) {
        this.projectContactTel = projectContactTel;
    }

    public String getSize() {
        return size;
    }

    /**
     * Overwrites the area text without parsing it, so an invalid number is only noticed by
     * whatever code later converts it.
     */
    public void setSize(String size) {
        this.size = size;
    }

    public String getContractParty() {
        return contractParty;
    }

    public void setContractParty(String contractParty) {
        this.contractParty = contractParty;
    }

    public String getContractProcess() {
        return contractProcess;
    }

    public void setContractProcess(String contractProcess) {
        this.contractProcess = contractProcess;
    }

    /**
     * These accessors sit among the contract accessors rather than beside their field; member
     * order has no effect in Java.
     */
    public String getTrafficConditionName() {
        return trafficConditionName;
    }

    public void setTrafficConditionName(String trafficConditionName) {
        this.trafficConditionName = trafficConditionName;
    }

    public String getContractProcessName() {
        return contractProcessName;
    }

    public void setContractProcessName(String contractProcessName) {
        this.contractProcessName = contractProcessName;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    public String getMaterialSystem() {
        return materialSystem;
    }

    public void setMaterialSystem(String materialSystem) {
        this.materialSystem = materialSystem;
    }

    public String getMaterialSystemName() {
        return materialSystemName;
    }

    public void setMaterialSystemName(String materialSystemName) {
        this.materialSystemName = materialSystemName;
    }

    public String getExpectEnterDate() {
        return expectEnterDate;
    }

    public void setExpectEnterDate(String expectEnterDate) {
        this.expectEnterDate = expectEnterDate;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public String getBaseReadyDate() {
        return baseReadyDate;
    }

    public void setBaseReadyDate(String baseReadyDate) {
        this.baseReadyDate = baseReadyDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCharger() {
        return charger;
    }

    public void setCharger(String charger) {
        this.charger = charger;
    }

    public String getChargerName() {
        return chargerName;
    }

    public void setChargerName(String chargerName) {
        this.chargerName = chargerName;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getAuditorName() {
        return auditorName;
    }

    public void setAuditorName(String auditorName) {
        this.auditorName = auditorName;
    }

    /**
     * sync is stored as received; this class neither sets it on its own nor interprets it.
     */
    public String getSync() {
        return sync;
    }

    public void setSync(String sync) {
        this.sync = sync;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getConstructProgress() {
        return constructProgress;
    }

    public void setConstructProgress(String constructProgress) {
        this.constructProgress = constructProgress;
    }

    public String getBaseMaterial() {
        return baseMaterial;
    }

    public void setBaseMaterial(String baseMaterial) {
        this.baseMaterial = baseMaterial;
    }

    public String getBasePlanness() {
        return basePlanness;
    }

    public void setBasePlanness(String basePlanness) {
        this.basePlanness = basePlanness;
    }

    public String getLineCondition() {
        return lineCondition;
    }

    public void setLineCondition(String lineCondition) {
        this.lineCondition = lineCondition;
    }

    public String getCrossConstruct() {
        return crossConstruct;
    }

    public void setCrossConstruct(String crossConstruct) {
        this.crossConstruct = crossConstruct;
    }

    public String getRiggerCondition() {
        return riggerCondition;
    }

    public void setRiggerCondition(String riggerCondition) {
        this.riggerCondition = riggerCondition;
    }

    public String getHouseTraffic() {
        return houseTraffic;
    }

    public void setHouseTraffic(String houseTraffic) {
        this.houseTraffic = houseTraffic;
    }

    public String getHouseTrafficName() {
        return houseTrafficName;
    }

    public void setHouseTrafficName(String houseTrafficName) {
        this.houseTrafficName = houseTrafficName;
    }

    public String getOtherBad() {
        return otherBad;
    }

    public void setOtherBad(String otherBad) {
        this.otherBad = otherBad;
    }

    public String getRisk() {
        return risk;
    }

    /**
     * Replaces the risk text as given; nothing here checks or converts it.
     */
    public void setRisk(String risk) {
        this.risk = risk;
    }

    public String getSurveyRemark() {
        return surveyRemark;
    }

    public void setSurveyRemark(String surveyRemark) {
        this.surveyRemark = surveyRemark;
    }

    public String getSurveyer() {
        return surveyer;
    }

    public void setSurveyer(String surveyer) {
        this.surveyer = surveyer;
    }

    public String getSurveyerName() {
        return surveyerName;
    }

    public void setSurveyerName(String surveyerName) {
        this.surveyerName = surveyerName;
    }

    public String getSurveyDate() {
        return surveyDate;
    }

    public void setSurveyDate(String surveyDate) {
        this.surveyDate = surveyDate;
    }

    public String getCostRemark() {
        return costRemark;
    }

    public void setCostRemark(String costRemark) {
        this.costRemark = costRemark;
    }

    public String getEvaluater() {
        return evaluater;
    }

    public void setEvaluater(String evaluater) {
        this.evaluater = evaluater;
    }

    public String getEvaluaterName() {
        return evaluaterName;
    }

    public void setEvaluaterName(String evaluaterName) {
        this.evaluaterName = evaluaterName;
    }

    /**
     * Returns the status text unchanged, with no mapping from code to meaning.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfoFrom() {
        return infoFrom;
    }

    public void setInfoFrom(String infoFrom) {
        this.infoFrom = infoFrom;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getConfirmLetter() {
        return confirmLetter;
    }

    public void setConfirmLetter(String confirmLetter) {
        this.confirmLetter = confirmLetter;
    }

    public String getConfirmLetterThumb() {
        return confirmLetterThumb;
    }

    public void setConfirmLetterThumb(String confirmLetterThumb) {
        this.confirmLetterThumb = confirmLetterThumb;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * The flag is returned as stored, and this class does not interpret it.
     */
    public String getUtiConfirmFlag() {
        return utiConfirmFlag;
    }

    public void setUtiConfirmFlag(String utiConfirmFlag) {
        this.utiConfirmFlag = utiConfirmFlag;
    }

    public String getPshConfirmFlag() {
        return pshConfirmFlag;
    }

    public void setPshConfirmFlag(String pshConfirmFlag) {
        this.pshConfirmFlag = pshConfirmFlag;
    }

    public String getMaterialBrand() {
        return materialBrand;
    }

    public void setMaterialBrand(String materialBrand) {
        this.materialBrand = materialBrand;
    }

    /**
     * The contract number is text, so leading zeros or letters are kept exactly as passed.
     */
    public String getContractNum() {
        return contractNum;
    }

    public void setContractNum(String contractNum) {
        this.contractNum = contractNum;
    }

    public String getFirstImageThumbPath() {
        return firstImageThumbPath;
    }

    public void setFirstImageThumbPath(String firstImageThumbPath) {
        this.firstImageThumbPath = firstImageThumbPath;
    }

    public String getFirstImageFilePath() {
        return firstImageFilePath;
    }

    public void setFirstImageFilePath(String firstImageFilePath) {
        this.firstImageFilePath = firstImageFilePath;
    }

    /**
     * Returns only the thumbnail path; the full-size path is read through getConfirmLetterPath.
     */
    public String getConfirmLetterThumbPath() {
        return confirmLetterThumbPath;
    }

    public void setConfirmLetterThumbPath(String confirmLetterThumbPath) {
        this.confirmLetterThumbPath = confirmLetterThumbPath;
    }

    public String getConfirmLetterPath() {
        return confirmLetterPath;
    }

    public void setConfirmLetterPath(String confirmLetterPath) {
        this.confirmLetterPath = confirmLetterPath;
    }

    public String getOwnerTel() {
        return ownerTel;
    }

    public void setOwnerTel(String ownerTel) {
        this.ownerTel = ownerTel;
    }

    /**
     * Returns the stored value of secondaryContractParty, which is independent of contractParty.
     */
    public String getSecondaryContractParty() {
        return secondaryContractParty;
    }

    /**
     * Like every setter here, this overwrites the value without checks, and passing null clears
     * it.
     */
    public void setSecondaryContractParty(String secondaryContractParty) {
        this.secondaryContractParty = secondaryContractParty;
    }
}
