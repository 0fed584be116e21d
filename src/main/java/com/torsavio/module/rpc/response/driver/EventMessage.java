/*
 * Describes one event message: its display text, a cover image, a tap action chosen by contextType
 * together with context, and two timestamps. The seven-argument constructor fills the list fields
 * but leaves sendTime and top null, so code that builds messages that way must set those two
 * through their setters when they matter. Every field is boxed or a reference, so any value the
 * server omits reads as null.
 */
package com.torsavio.module.rpc.response.driver;

/**
 * A message of the event list (news) and of the message detail page.
 * contextType 0 opens the message page by messageNo, 1 opens context as a URL, 2 reads
 * context as an in-app destination code. top marks the pinned message.
 */
public class EventMessage {
    private String messageNo;
    private String title;
    private String summary;
    private String coverPicture;
    /**
     * This is boxed, so a null type has to be handled apart from the three listed codes. With 0,
     * the tap is driven by messageNo; with 1 or 2, it is driven by context.
     */
    private Integer contextType;
    private String context;
    /**
     * Both timestamps are boxed Longs, null when omitted. This class neither converts nor compares
     * them.
     */
    private Long messageTime;
    private Long sendTime;
    private Boolean top;

    public EventMessage() {
    }

    public EventMessage(String messageNo, String title, String summary, String coverPicture, Integer contextType, String context, Long messageTime) {
        this.messageNo = messageNo;
        this.title = title;
        this.summary = summary;
        this.coverPicture = coverPicture;
        this.contextType = contextType;
        this.context = context;
        this.messageTime = messageTime;
    }

    public String getMessageNo() {
        return messageNo;
    }

    public void setMessageNo(String messageNo) {
        this.messageNo = messageNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public Integer getContextType() {
        return contextType;
    }

    public void setContextType(Integer contextType) {
        this.contextType = contextType;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public Long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(Long messageTime) {
        this.messageTime = messageTime;
    }

    public Long getSendTime() {
        return sendTime;
    }

    public void setSendTime(Long sendTime) {
        this.sendTime = sendTime;
    }

    public Boolean getTop() {
        return top;
    }

    public void setTop(Boolean top) {
        this.top = top;
    }

    /**
     * Reads the same field as getTop, so both names return one value. Because the result is boxed,
     * an unboxing test such as if (m.isTop()) throws a NullPointerException when top is null.
     */
    public Boolean isTop() {
        return top;
    }
}
