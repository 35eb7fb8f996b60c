/*
 * Holds one user's participation in an activity. It pairs per-participant totals (invite count,
 * points earned, points used, points remaining) and draw state with the details of a single
 * invitation and a list of the invitations made, each an ActiveInviteResultVo. The no-argument
 * constructor fills most fields with empty strings, zeros, an empty list and BigDecimal.ZERO, so
 * reads return non-null values unless a setter stores null. Only the inviteId and customerId
 * setters trim their input; every other setter stores its argument as given.
 */
package cc.mirifen.market.entity.invite;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 活动参与记录
 */
public class ActiveJoinRecord implements Serializable
{
    /**
     * Matches ActiveInviteResultVo's value, but each class is checked against its own
     * serialVersionUID, so the match has no effect on either class.
     */
    private static final long serialVersionUID = 1607024355L;

    /**
     * createTime, prizeTime, activeType and sourceCustomerId are not set here and stay null, so
     * code that formats or compares them must handle null.
     */
    public ActiveJoinRecord() {
        inviteId="";
        // A record whose activity name is never filled shows this placeholder text rather than an
        // empty string.
        activeName="未知活动";
        customerId="";
        headImageUrl="";
        nickName="";
        // The Integer counters start at 0 so that unboxing them in arithmetic does not throw,
        // unless a caller later sets one of them to null.
        inviteCount=0;//邀请人数
        score=0;//获得积分
        usedCount=0;
        balanceCount=0;
        // Starts in the undrawn state, with prizeTime left null to match.
        isPrize=0;
        activeTypeName="";
        orderMainNo="";
        statusName="";
        sourceNickName="";
        // Each instance gets its own mutable ArrayList, so callers can add invitations through
        // getInviteList without first setting a list.
        inviteList=new ArrayList<>();
        // The reward starts at BigDecimal.ZERO, so a sum such as total.add(getInviteValue()) works
        // on a record that was never given a value.
        inviteValue= BigDecimal.ZERO;
    }

    /**
     * 邀请ID
     */
    private String inviteId;
    /**
     * 参与的活动名称
     */
    private String activeName;
    /**
     * 被邀请用户ID
     */
    private String customerId;
    /**
     * 被邀好友头像
     */
    private String headImageUrl;
    /**
     * 被邀请好友微信昵称
     */
    private String nickName;
    /**
     * 邀请人数
     */
    private Integer inviteCount;
    /**
     * 获得积分
     */
    private Integer score;
    /**
     * 已消费积分
     */
    private Integer usedCount;
    /**
     * 剩余积分
     */
    private Integer balanceCount;
    /**
     * 参与时间
     */
    private Date createTime;
    /**
     * 开奖状态 默认 0 未开奖 1 已开奖
     */
    private Integer isPrize;
    /**
     * 开奖时间
     */
    private Date prizeTime;
    /**
     * 活动类型
     */
    private Integer activeType;
    /**
     * 活动类型名称
     */
    private String activeTypeName;
    /**
     * 被邀请人订单序列号
     */
    private String orderMainNo;

    /**
     * 邀请状态名称
     */
    private String statusName;

    /**
     * 邀请用户ID-邀请人ID
     */
    private String sourceCustomerId;

    /**
     * 邀请用户信息-邀请人昵称
     */
    private String sourceNickName;

    /**
     * 邀请人列表
     */
    private List<ActiveInviteResultVo> inviteList;

    /**
     * 本单奖励金额
     */
    private BigDecimal inviteValue;

   /**
     * 邀请ID
     */
    public String getInviteId() {
        return inviteId;
    }

    /**
     * 邀请ID
     */
    public void setInviteId(String inviteId) {
        // Trims surrounding whitespace, so " a1 " is stored as "a1". A null argument is kept as
        // null rather than falling back to the constructor's empty string.
        this.inviteId =( inviteId==null?null : inviteId.trim());
    }

    /**
     * 被邀请用户ID
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * 被邀请用户ID
     */
    public void setCustomerId(String customerId) {
        // Uses the same trimming rule as setInviteId. headImageUrl, nickName and the other string
        // setters do not trim.
        this.customerId =( customerId==null?null : customerId.trim());
    }

    /**
     * 被邀好友头像
     */
    public String getHeadImageUrl() {
        return headImageUrl;
    }

    /**
     * 被邀好友头像
     */
    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    /**
     * 被邀请好友微信昵称
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * 被邀请好友微信昵称
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * 邀请人数
     */
    public Integer getInviteCount() {
        return inviteCount;
    }

    /**
     * 邀请人数
     */
    public void setInviteCount(Integer inviteCount) {
        this.inviteCount = inviteCount;
    }

    /**
     * 获得积分
     */
    public Integer getScore() {
        return score;
    }

    /**
     * 获得积分
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * 活动类型名称
     */
    public String getActiveTypeName() {
        return activeTypeName;
    }

    /**
     * 活动类型名称
     */
    public void setActiveTypeName(String activeTypeName) {
        this.activeTypeName = activeTypeName;
    }

    /**
     * 已消费积分
     */
    public Integer getUsedCount() {
        return usedCount;
    }

    /**
     * 已消费积分
     */
    public void setUsedCount(Integer usedCount) {
        this.usedCount = usedCount;
    }

    /**
     * 剩余积分
     */
    public Integer getBalanceCount() {
        return balanceCount;
    }

    /**
     * 剩余积分
     */
    public void setBalanceCount(Integer balanceCount) {
        this.balanceCount = balanceCount;
    }

    /**
     * 参与时间
     */
    public Date getCreateTime() {
        return createTime;
    }

    /**
     * 参与时间
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * 开奖状态 默认 0 未开奖 1 已开奖
     */
    public Integer getIsPrize() {
        return isPrize;
    }

    /**
     * 开奖状态 默认 0 未开奖 1 已开奖
     */
    public void setIsPrize(Integer isPrize) {
        this.isPrize = isPrize;
    }

    /**
     * 开奖时间
     */
    public Date getPrizeTime() {
        return prizeTime;
    }

    /**
     * 开奖时间
     */
    public void setPrizeTime(Date prizeTime) {
        this.prizeTime = prizeTime;
    }

    /**
     * 活动类型
     */
    public Integer getActiveType() {
        return activeType;
    }

    /**
     * 活动类型
     */
    public void setActiveType(Integer activeType) {
        this.activeType = activeType;
    }

    /**
     * 参与的活动名称
     */
    public String getActiveName() {
        return activeName;
    }

    /**
     * 参与的活动名称
     */
    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    /**
     * 被邀请人订单序列号
     */
    public String getOrderMainNo() {
        return orderMainNo;
    }

    /**
     * 被邀请人订单序列号
     */
    public void setOrderMainNo(String orderMainNo) {
        this.orderMainNo = orderMainNo;
    }

    /**
     * 邀请状态名称
     */
    public String getStatusName() {
        return statusName;
    }

    /**
     * 邀请状态名称
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * 邀请用户ID-邀请人ID
     */
    public String getSourceCustomerId() {
        return sourceCustomerId;
    }

    /**
     * 邀请用户ID-邀请人ID
     */
    public void setSourceCustomerId(String sourceCustomerId) {
        this.sourceCustomerId = sourceCustomerId;
    }

    /**
     * 邀请用户信息-邀请人昵称
     */
    public String getSourceNickName() {
        return sourceNickName;
    }

    /**
     * 邀请用户信息-邀请人昵称
     */
    public void setSourceNickName(String sourceNickName) {
        this.sourceNickName = sourceNickName;
    }

    /**
     * 邀请人列表
     */
    public List<ActiveInviteResultVo> getInviteList() {
        // Returns the held list itself, not a copy, so anything added through it changes this
        // record.
        return inviteList;
    }

    /**
     * 邀请人列表
     */
    public void setInviteList(List<ActiveInviteResultVo> inviteList) {
        // Keeps the caller's list reference. Passing null replaces the empty default, and
        // getInviteList then returns null.
        this.inviteList = inviteList;
    }

    /**
     * Starts at zero, but setInviteValue accepts null, and arithmetic on a null result would
     * throw.
     */
    public BigDecimal getInviteValue() {
        return inviteValue;
    }

    public void setInviteValue(BigDecimal inviteValue) {
        this.inviteValue = inviteValue;
    }

    /**
     * Prints inviteList last. With the default ArrayList this calls each
     * ActiveInviteResultVo.toString, so the output grows with the number of invitations.
     */
    @Override
    public String toString() {
        return "ActiveJoinRecord{" +
                "inviteId='" + inviteId + '\'' +
                ", activeName='" + activeName + '\'' +
                ", customerId='" + customerId + '\'' +
                ", headImageUrl='" + headImageUrl + '\'' +
                ", nickName='" + nickName + '\'' +
                ", inviteCount=" + inviteCount +
                ", score=" + score +
                ", usedCount=" + usedCount +
                ", balanceCount=" + balanceCount +
                ", createTime=" + createTime +
                ", isPrize=" + isPrize +
                ", prizeTime=" + prizeTime +
                ", activeType=" + activeType +
                ", activeTypeName='" + activeTypeName + '\'' +
                ", orderMainNo='" + orderMainNo + '\'' +
                ", statusName='" + statusName + '\'' +
                ", sourceCustomerId='" + sourceCustomerId + '\'' +
                ", sourceNickName='" + sourceNickName + '\'' +
                ", inviteValue=" + inviteValue +
                ", inviteList=" + inviteList +
                '}';
    }
}
